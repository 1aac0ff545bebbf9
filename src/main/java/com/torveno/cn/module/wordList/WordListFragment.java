package com.torveno.cn.module.wordList;

import app.base.BaseFragment;

public class WordListFragment extends BaseFragment {
}
