package com.torveno.cn.module.wordList.fragment;

import com.torveno.cn.common.widget.DialogUtil;

import app.base.BaseFragment;
import d.r.a.a.c.e_2;

public class BeViewedFragment extends BaseFragment implements DialogUtil.ConfirmListener, e_2 {
}
