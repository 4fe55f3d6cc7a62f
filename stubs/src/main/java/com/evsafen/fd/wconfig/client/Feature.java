// Stand-in for the config centre client's Feature: only the default, which the stand-in MapConfig ignores.
package com.evsafen.fd.wconfig.client;

public enum Feature {
    DEFAULT
}
