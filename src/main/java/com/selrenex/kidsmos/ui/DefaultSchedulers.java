package com.selrenex.kidsmos.ui;

import e.a.e_2;

public final class DefaultSchedulers implements e_2 {
    /**
     * Single shared instance; the private constructor prevents others.
     */
    public static final DefaultSchedulers INSTANCE = new DefaultSchedulers();

    private DefaultSchedulers() { }
}
