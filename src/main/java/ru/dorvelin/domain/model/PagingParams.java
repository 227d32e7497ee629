/*
 * Limit and offset of a page; it has only getters, so the values are fixed once built.
 */
package ru.dorvelin.domain.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@Builder
@Getter
@AllArgsConstructor
public class PagingParams {
    private int limit;
    private int offset;
}
