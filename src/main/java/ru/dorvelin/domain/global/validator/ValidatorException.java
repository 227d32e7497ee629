package ru.dorvelin.domain.global.validator;

/**
 * Невалидные входные данные
 */
public class ValidatorException extends Exception {

}
