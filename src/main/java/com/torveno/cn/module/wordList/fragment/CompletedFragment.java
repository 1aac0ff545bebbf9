package com.torveno.cn.module.wordList.fragment;

import com.torveno.cn.common.widget.DialogUtil;

import app.base.BaseFragment;

public class CompletedFragment extends BaseFragment implements DialogUtil.ConfirmListener, d.r.a.a.i.d_2 {
}
