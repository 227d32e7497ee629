/*
 * Pairs a signature with a purchase payload held as a raw Gson JsonObject tree rather than typed
 * fields.
 */
package ru.dorvelin.data.network.model;

import com.google.gson.annotations.SerializedName;
import com.google.gson.JsonObject;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@Builder
@AllArgsConstructor
public class PurchaseModel {

	@SerializedName("signature")
	private String signature;

	@SerializedName("data")
	private JsonObject data;
}
