/*
 * A separate LitePal model with exactly StudyTable's fields and construction defaults.
 */
package com.torveno.cn.sqlite_library.table;

public class StudyConsolidate2Table extends StudyTable {
}
