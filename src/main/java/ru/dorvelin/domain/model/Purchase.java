package ru.dorvelin.domain.model;

import c.p.d.s_2;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

/**
 * Класс покупки
 */
@Builder
@Data
@AllArgsConstructor
public class Purchase {
    /**
     * Подпись
     */
    private String signature;
    /**
     * Объект покупки
     */
    private s_2 data;
}
