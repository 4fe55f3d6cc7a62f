/*
 * Shared string constants: rate-limiter key suffixes, configuration file and property names, and
 * the pieces used to build message table names.
 */
package com.evsafen.inf.wmq.common.config;

public class Constants {

    /**
     * The leading dot lets a suffix be appended straight onto a caller key; SEND_RABBIT below has
     * no dot, so it reads as a whole key.
     */
    public static final String RATE_LIMITER_RETRY_TASK = ".retry.task";

    public static final String RATE_LIMITER_OUT_SERVER = ".out.server";

    public static final String RATE_LIMITER_SEND_RABBIT = "send.rabbit";

    public static final String RATE_LIMITER_IN_SERVER = ".in.server";

    public static final String WMQ_BROKER_TABLE_NUM = "wmq.broker.table.num";

    public static final String UNDER_LINE = "_";

    public static final String MESSAGE_TASK_ALLOCATION_PREFIX = "message.send.task.allocation.prefix.";

    public static final String DEFAULT_TABLE_NAME = "message";

    /**
     * Evaluates to "message_": the default table name followed by the underscore separator.
     */
    public static final String TABLE_NAME_PREFIX = DEFAULT_TABLE_NAME + Constants.UNDER_LINE;

    public static final String SPEC_TABLE_NAME_FLAG = "spec";

    public static final String CORE_TABLE_NAME_FLAG = "core";

    public static final String SERVER_APPLICATION = "fd_wmq_task";

    public static final String CLIENT_SETTING_PROPERTIES = "client_setting.properties";

}
