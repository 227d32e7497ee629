package ru.dorvelin.data.network.model;

import c.p.d.b0.b;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@Builder
@AllArgsConstructor
public class PushEnabledModel {

	/**
	 * A String rather than a boolean, so any text value is kept.
	 */
	@b("push")
	private String pushEnabled;
}
