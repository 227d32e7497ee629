/*
 * Converts network certificate-response models into domain CertificateResponse objects by copying
 * success, message and url through the domain builder. mapAll feeds a list through the same
 * single-item map using a c.f.a chain.
 */
package app.data.mapper;

import c.f.a.c.b;
import c.f.a.f.c_2;

import java.util.Collections;
import java.util.List;

import ru.dorvelin.data.network.model.CertificateResponseModel;
import ru.dorvelin.domain.model.CertificateResponse;

import app.common.Mapper;

public class CertificateResponseMapper implements Mapper<CertificateResponseModel, CertificateResponse> {

    @Override
    public List<CertificateResponse> mapAll(List<CertificateResponseModel> models) {
        // A null input list yields an immutable empty list, so callers never receive null from
        // this method.
        if (models == null) {
            return Collections.emptyList();
        }
        c.f.a.e.a iterator = new c.f.a.e.a<>(models);
        // map is the per-element conversion handed to the chain, so any change to how fields are
        // copied belongs in map.
        b function = (b<CertificateResponseModel, CertificateResponse>) this::map;
        c_2 mapped = new c_2<>(iterator, function);
        c.f.a.c.c_2 predicate = new c.f.a.c.c_2();
        return new c.f.a.b<>(null, new c.f.a.f.b(mapped, predicate)).M();
    }

    @Override
    public CertificateResponse map(CertificateResponseModel model) {
        // A null model maps to null rather than to an empty response.
        if (model == null) {
            return null;
        }
        return CertificateResponse.builder()
                .success(model.getSuccess())
                .message(model.getMessage())
                .url(model.getUrl())
                .build();
    }

}
