// Stand-in for the maker's dubbo async annotation: names the sync interface an async one stands for.
package com.evsafen.dubbo.async;

public @interface AsyncImpl {
    Class<?> value();
}
