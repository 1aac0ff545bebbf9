/*
 * Stores one vocabulary word as a LitePal row and lets it be passed between Android components as
 * a Parcelable. Text fields hold the word, phonetic mark, meanings, example and four type levels,
 * while boolean flags track learning state. The collect flag is not a database column: isCollect
 * recomputes it by counting CollectTable rows whose wordId matches this id. update stamps
 * updateDate before delegating, and the parcel constructor must read fields in exactly the order
 * writeToParcel writes them.
 */
package com.torveno.cn.sqlite_library.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.torveno.cn.sqlite_library.table.CollectTable;

import org.litepal.LitePal;
import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

public class WordTable extends LitePalSupport implements Parcelable {

	//标识该词是否已添加收藏,@Column(ignore = true)表示该字段不会在数据库中创建。
	@Column(ignore = true)
	public boolean collect = false;
	/**
	 * Reads values back in the same sequence writeToParcel wrote them: int id, three flag bytes,
	 * errorCount, sixteen strings, the updateDate long and the collect byte. A field added on one
	 * side must go at the same position on the other, or every later value lands in the wrong
	 * field.
	 */
	public WordTable(Parcel in) {
		id = in.readInt();
		// A byte of 0 reads as false and any other value as true, matching the 1 or 0 bytes that
		// writeToParcel writes.
		isEasy = in.readByte() != 0;
		isStudy = in.readByte() != 0;
		isShow = in.readByte() != 0;
		errorCount = in.readInt();
		studyDate = in.readString();
		type = in.readString();
		type1 = in.readString();
		type2 = in.readString();
		type3 = in.readString();
		type4 = in.readString();
		word = in.readString();
		wordLevel = in.readString();
		rootVariant = in.readString();
		meaning = in.readString();
		soundMark = in.readString();
		structure = in.readString();
		explain = in.readString();
		translation = in.readString();
		example = in.readString();
		exampleTranslation = in.readString();
		updateDate = in.readLong();
		collect = in.readByte() != 0;
	}
	/**
	 * Lets Android rebuild single words and arrays of words from a parcel.
	 */
	public static final Creator<WordTable> CREATOR = new Creator<WordTable>() {
		@Override
		public WordTable createFromParcel(Parcel in) {
			return new WordTable(in);
		}

		@Override
		public WordTable[] newArray(int size) {
			return new WordTable[size];
		}
	};

	public int getErrorCount() {
		return errorCount;
	}

	public String getExample() {
		return example;
	}

	public String getExampleTranslation() {
		return exampleTranslation;
	}

	public String getExplain() {
		return explain;
	}

	public int getId() {
		return id;
	}

	public String getMeaning() {
		return meaning;
	}



	public String getRootVariant() {
		return rootVariant;
	}


	public String getSoundMark() {
		return soundMark;
	}

	public String getStructure() {
		return structure;
	}

	public String getStudyDate() {
		return studyDate;
	}

	public String getTranslation() {
		return translation;
	}

	public String getType() {
		return type;
	}

	public String getType1() {
		return type1;
	}

	public String getType2() {
		return type2;
	}

	public String getType3() {
		return type3;
	}

	public String getType4() {
		return type4;
	}

	/**
	 * Returns the word without surrounding whitespace, while the field keeps whatever setWord
	 * received; for example, a stored " apple " comes back as "apple".
	 */
	public String getWord() {
		return word.trim();
	}


	public String getWordLevel() {
		return wordLevel;
	}


	/**
	 * Flags start false and errorCount starts at 0 from the field initializers.
	 */
	public WordTable() {}

	public boolean isCollect(){
		// Runs a count query on every call, passing the id as a string bind argument, and caches
		// the result in collect.
		collect = LitePal.where("wordId = ?", String.valueOf(id)).count(CollectTable.class) > 0;
		return collect;
	}
	
	public boolean isEasy() {
		return isEasy;
	}

	public boolean isShow() {
		return isShow;
	}


	public boolean isStudy() {
		return isStudy;
	}

	/**
	 * Changes only the in-memory flag and writes nothing to CollectTable; the next isCollect call
	 * replaces it with the value from the database.
	 */
	public void setCollect(boolean collect) {
		this.collect = collect;
	}

	public void setEasy(boolean easy) {
		isEasy = easy;
	}

	public void setErrorCount(int errorCount) {
		this.errorCount = errorCount;
	}



	public void setExample(String example) {
		this.example = example;
	}

	public void setExampleTranslation(String exampleTranslation) {
		this.exampleTranslation = exampleTranslation;
	}


	public void setExplain(String explain) {
		this.explain = explain;
	}


	public void setId(int id) {
		this.id = id;
	}

	public void setMeaning(String meaning) {
		this.meaning = meaning;
	}




	public void setRootVariant(String rootVariant) {
		this.rootVariant = rootVariant;
	}


	public void setShow(boolean show) {
		isShow = show;
	}


	public void setSoundMark(String soundMark) {
		this.soundMark = soundMark;
	}

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public void setStudy(boolean study) {
		isStudy = study;
	}

	public void setStudyDate(String studyDate) {
		this.studyDate = studyDate;
	}


	public void setTranslation(String translation) {
		this.translation = translation;
	}

	public void setType(String type) {
		this.type = type;
	}


	public void setType1(String type1) {
		this.type1 = type1;
	}


	public void setType2(String type2) {
		this.type2 = type2;
	}

	public void setType3(String type3) {
		this.type3 = type3;
	}

	public void setType4(String type4) {
		this.type4 = type4;
	}

	public void setWord(String word) {
		this.word = word;
	}


	public void setWordLevel(String wordLevel) {
		this.wordLevel = wordLevel;
	}

	@Override
	public String toString() {
		// Joins the id, the trimmed word, explain and translation with newlines.
		return getId()+"\n"+getWord()+"\n"+getExplain()+"\n"+getTranslation();
	}

	@Override
	public int update(long id) {
		// Set before the superclass call so the new timestamp is among the values saved for that
		// row.
		this.updateDate = System.currentTimeMillis();
		return super.update(id);
	}

	/**
	 * 当前是否已记住
	 */
	public boolean isEasy= false;
	/**
	 * 当前是否已学习
	 */
	public boolean isStudy = false;
	/**
	 * 当前是否已显示提示
	 */
	public boolean isShow = false;

	/**
	 * 关键字
	 */
	public int id;
	/**
	 * 单词
	 */
	public String word;
	/**
	 * 音标
	 */
	public String soundMark;
	/**
	 * 翻译
	 */
	public String translation;
	/**
	 * 解释一级
	 */
	public String explain;
	/**
	 * 类型
	 */
	public String type;
	/**
	 * 类型一级
	 */
	public String type1;
	/**
	 * 类型二级
	 */
	public String type2;
	/**
	 * 类型三级
	 */
	public String type3;
	/**
	 * 类型四级
	 */
	public String type4;
	/**
	 * 词根变体
	 */
	public String rootVariant;
	/**
	 * 意思
	 */
	public String meaning;
	/**
	 * 词性/结构
	 */
	public String structure;
	/**
	 * 等级
	 */
	public String wordLevel;
	
	/**
	 * 错误次数
	 */
	public int errorCount = 0;
	/**
	 * 学习时间
	 */
	public String studyDate;
	/**
	 * 例句
	 */
	public String example;
	/**
	 * 例句翻译
	 */
	public String exampleTranslation;
	
	//存储时间戳
	public long updateDate;


	/**
	 * Returns 0 because the parcel holds only plain values and no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(id);
		dest.writeByte((byte) (isEasy ? 1 : 0));
		dest.writeByte((byte) (isStudy ? 1 : 0));
		dest.writeByte((byte) (isShow ? 1 : 0));
		dest.writeInt(errorCount);
		dest.writeString(studyDate);
		dest.writeString(type);
		dest.writeString(type1);
		dest.writeString(type2);
		dest.writeString(type3);
		dest.writeString(type4);
		dest.writeString(word);
		dest.writeString(wordLevel);
		dest.writeString(rootVariant);
		dest.writeString(meaning);
		dest.writeString(soundMark);
		dest.writeString(structure);
		dest.writeString(explain);
		dest.writeString(translation);
		dest.writeString(example);
		dest.writeString(exampleTranslation);
		dest.writeLong(updateDate);
		// collect travels in the parcel even though it is not stored in the database, so the
		// receiver gets the value last computed or set on the sender without running a new query.
		dest.writeByte((byte) (collect ? 1 : 0));
	}
}
