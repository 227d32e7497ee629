package ru.dorvelin.domain.model;

import com.google.gson.JsonObject;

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
    private JsonObject data;
}
