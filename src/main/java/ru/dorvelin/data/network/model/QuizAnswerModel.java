/*
 * One quiz answer: its id, the id of its question and its text, all as strings.
 */
package ru.dorvelin.data.network.model;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@Builder
@AllArgsConstructor
public class QuizAnswerModel {

	@SerializedName("id")
	private String id;

	/**
	 * The JSON keys question and name fill questionId and text, so the field names differ from the
	 * wire names.
	 */
	@SerializedName("question")
	private String questionId;

	@SerializedName("name")
	private String text;
}
