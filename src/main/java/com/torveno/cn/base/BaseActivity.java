/*
 * Base activity whose context field refers to the activity itself.
 */
package com.torveno.cn.base;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {

    public Context context = this;
}
