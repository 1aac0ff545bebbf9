package com.torveno.cn.module.roottree;

import app.base.BaseFragment;

/**
 * Declares nothing of its own; all behavior comes from BaseFragment.
 */
public class RootTreePageFragment5 extends BaseFragment {
}
