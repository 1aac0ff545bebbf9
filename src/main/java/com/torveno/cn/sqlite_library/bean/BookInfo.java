/*
 * Holds a word book as a LitePal row: its name, total word count, words to learn each day and a
 * timestamp taken when the object is built.
 */
package com.torveno.cn.sqlite_library.bean;

import java.util.Date;

import org.litepal.crud.LitePalSupport;

public class BookInfo extends LitePalSupport {
	public int bid;//书籍id
	public int id;//数据库中的id
	public String name;//书籍名字
	public int wordCount;//总的单词数
	public int dailyCount;//每天学习的单词数
	//最近更新时间
	public Date updateLocalDate;

	/**
	 * Both constructors stamp updateLocalDate with the current time. Its setter is private, so no
	 * shown code changes it after construction.
	 */
	public BookInfo() {
		setUpdateLocalDate(new Date());
	}

	/**
	 * bid and id keep their default of zero here; bid has to be set separately through setBid.
	 */
	public BookInfo(String name, int wordCount, int dailyCount) {
		this.name = name;
		this.wordCount = wordCount;
		this.dailyCount = dailyCount;
		setUpdateLocalDate(new Date());
	}


	public int getBid() {
		return bid;
	}

	public int getDailyCount() {
		return dailyCount;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public Date getUpdateLocalDate() {
		return updateLocalDate;
	}

	private void setUpdateLocalDate(Date updateLocalDate) {
		this.updateLocalDate = updateLocalDate;
	}

	public int getWordCount() {
		return wordCount;
	}

	public void setBid(int bid) {
		this.bid = bid;
	}

	public void setDailyCount(int dailyCount) {
		this.dailyCount = dailyCount;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setWordCount(int wordCount) {
		this.wordCount = wordCount;
	}
}
