/*
 * Holds the values of one feedback submission, set field by field through setters before it is
 * sent. Most getters return the fields unchanged. The two answer getters instead combine each pair
 * of answer fields into a list, and getComments maps null to "".
 */
package com.evdarex.userfeedback.opinionlab.model;

import com.melvinor.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class FeedbackRequestDTO {

	private String ccid;

	private long time1;

	private long time2;

	private String prev;

	private String referer;

	private int width;

	private int height;

	private int commentCard;

	private int overall;

	private String question1;

	private String answer1;

	/**
	 * Second value for the first question; getAnswer1 returns it together with answer1.
	 */
	private String answer1_1;

	private String question2;

	private String answer2;

	private String answer2_1;

	private String comments;

	public String getCcid() {
		return ccid;
	}

	public void setCcid(String ccid) {
		this.ccid = ccid;
	}

	public long getTime1() {
		return time1;
	}

	public void setTime1(long time1) {
		this.time1 = time1;
	}

	public long getTime2() {
		return time2;
	}

	public void setTime2(long time2) {
		this.time2 = time2;
	}

	public String getPrev() {
		return prev;
	}

	public void setPrev(String prev) {
		this.prev = prev;
	}

	public String getReferer() {
		return referer;
	}

	public void setReferer(String referer) {
		this.referer = referer;
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public int getCommentCard() {
		return commentCard;
	}

	public void setCommentCard(int commentCard) {
		this.commentCard = commentCard;
	}

	public int getOverall() {
		return overall;
	}

	public void setOverall(int overall) {
		this.overall = overall;
	}

	public String getQuestion1() {
		return question1;
	}

	public void setQuestion1(String question1) {
		this.question1 = question1;
	}

	public void setAnswer1(String answer1) {
		this.answer1 = answer1;
	}

	public void setAnswer1_1(String answer1_1) {
		this.answer1_1 = answer1_1;
	}

	/**
	 * Builds a new two-element list on each call, ordered answer1 then answer1_1; null values are
	 * kept as null entries, so the list always has size 2.
	 */
	public List<String> getAnswer1() {
		List<String> answer1 = new ArrayList<String>();
		answer1.add(this.answer1);
		answer1.add(this.answer1_1);
		return answer1;
	}

	public String getQuestion2() {
		return question2;
	}

	public void setQuestion2(String question2) {
		this.question2 = question2;
	}

	/**
	 * Same pairing as getAnswer1: answer2 first, then answer2_1, with nulls kept.
	 */
	public List<String> getAnswer2() {
		List<String> answer2 = new ArrayList<String>();
		answer2.add(this.answer2);
		answer2.add(this.answer2_1);
		return answer2;
	}

	public void setAnswer2(String answer2) {
		this.answer2 = answer2;
	}

	public void setAnswer2_1(String answer2_1) {
		this.answer2_1 = answer2_1;
	}

	public String getComments() {
		// Returns "" instead of null when no comment was set.
		return StringUtils.nullToEmpty(comments);
	}

	public void setComments(String comments) {
		this.comments = comments;
	}

}
