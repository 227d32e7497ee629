/*
 * Converts in the opposite direction from the other mappers: domain Purchase objects become
 * network PurchaseModel objects that carry the signature and data. mapAll runs each element
 * through map using a c.f.a chain and returns an empty list for null input.
 */
package app.data.mapper;

import c.f.a.c.b;
import c.f.a.f.c_2;

import java.util.Collections;
import java.util.List;

import ru.dorvelin.data.network.model.PurchaseModel;
import ru.dorvelin.domain.model.Purchase;

import app.common.Mapper;

/**
 * The type parameters are ordered domain first and network second, which matches the direction of
 * map.
 */
public class PurchaseMapper implements Mapper<Purchase, PurchaseModel> {

    @Override
    public List<PurchaseModel> mapAll(List<Purchase> models) {
        if (models == null) {
            return Collections.emptyList();
        }
        c.f.a.e.a iterator = new c.f.a.e.a<>(models);
        b function = (b<Purchase, PurchaseModel>) this::map;
        c_2 mapped = new c_2<>(iterator, function);
        c.f.a.c.c_2 predicate = new c.f.a.c.c_2();
        return new c.f.a.b<>(null, new c.f.a.f.b(mapped, predicate)).M();
    }

    @Override
    public PurchaseModel map(Purchase model) {
        if (model == null) {
            return null;
        }
        return PurchaseModel.builder()
                .signature(model.getSignature())
                .data(model.getData())
                .build();
    }
}
