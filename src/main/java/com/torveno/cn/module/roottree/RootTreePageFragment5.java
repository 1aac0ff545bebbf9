package com.torveno.cn.module.roottree;

/**
 * Declares nothing of its own; all behavior comes from RootTreePageFragment.
 */
public class RootTreePageFragment5 extends RootTreePageFragment {
}
