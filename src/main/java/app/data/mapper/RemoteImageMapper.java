/*
 * Converts network image models into domain RemoteImage objects that hold only id and url. mapAll
 * applies map to each element using a c.f.a chain and returns an empty list for null input.
 */
package app.data.mapper;

import c.f.a.c.b;
import c.f.a.f.c_2;

import java.util.Collections;
import java.util.List;

import ru.dorvelin.data.network.model.RemoteImageModel;
import ru.dorvelin.domain.model.RemoteImage;

import app.common.Mapper;

public class RemoteImageMapper implements Mapper<RemoteImageModel, RemoteImage> {

    @Override
    public List<RemoteImage> mapAll(List<RemoteImageModel> models) {
        if (models == null) {
            return Collections.emptyList();
        }
        c.f.a.e.a iterator = new c.f.a.e.a<>(models);
        b function = (b<RemoteImageModel, RemoteImage>) this::map;
        c_2 mapped = new c_2<>(iterator, function);
        c.f.a.c.c_2 predicate = new c.f.a.c.c_2();
        return new c.f.a.b<>(null, new c.f.a.f.b(mapped, predicate)).M();
    }

    @Override
    public RemoteImage map(RemoteImageModel model) {
        // A null model maps to null. The url is not checked, so an empty url passes through
        // unchanged.
        if (model == null) {
            return null;
        }
        return RemoteImage.builder()
                .id(model.getId())
                .url(model.getUrl())
                .build();
    }

}
