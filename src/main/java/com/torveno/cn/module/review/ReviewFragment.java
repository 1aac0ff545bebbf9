/*
 * Abstract BaseFragment subclass that adds no members of its own.
 */
package com.torveno.cn.module.review;

import app.base.BaseFragment;

public abstract class ReviewFragment extends BaseFragment {
}
