/*
 * Holds the push setting as a String, read from the JSON key push into pushEnabled.
 */
package ru.dorvelin.data.network.model;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@Builder
@AllArgsConstructor
public class PushEnabledModel {

	@SerializedName("push")
	private String pushEnabled;
}
