package ru.dorvelin.data.network.model;

import c.p.d.b0.b;
import c.p.d.s_2;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@Builder
@AllArgsConstructor
public class PurchaseModel {

	@b("signature")
	private String signature;

	/**
	 * Both fields may be null; nothing in this class checks them.
	 */
	@b("data")
	private s_2 data;
}
