/*
 * Carries the outcome of generating a certificate: a numeric success code, a message and a URL.
 */
package ru.dorvelin.domain.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

/**
 * Ответ на сгенерированный сертификат
 */
@Data
@Builder
@AllArgsConstructor
public class CertificateResponse {
    private Integer success;
    private String message;
    private String url;
}
