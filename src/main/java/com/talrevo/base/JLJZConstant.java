/*
 * Shared holder of two public init flags, created lazily by getInstance under the class lock.
 * Callers set the flags directly and read them back through the accessors.
 */
package com.talrevo.base;

public class JLJZConstant {
    private static JLJZConstant sSingle;
    public boolean sm_init = false;
    public boolean td_init = false;

    public JLJZConstant() {
    }

    public synchronized static JLJZConstant getInstance() {
        synchronized (JLJZConstant.class) {
            if (sSingle == null) {
                sSingle = new JLJZConstant();
            }
        }
        return sSingle;
    }

    public boolean isTd_init() {
        return td_init;
    }

    public boolean isSm_init() {
        return sm_init;
    }
}
