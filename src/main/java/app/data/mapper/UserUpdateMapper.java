/*
 * Turns a domain UserUpdate into a network UserUpdateModel that carries seven profile fields.
 * mapAll hands this::map to a c.f.a chain and returns what M() yields.
 */
package app.data.mapper;

import c.f.a.c.b;
import c.f.a.f.c_2;

import java.util.Collections;
import java.util.List;

import app.common.Mapper;
import ru.dorvelin.data.network.model.UserUpdateModel;
import ru.dorvelin.domain.model.UserUpdate;

@SuppressWarnings("Convert2MethodRef")
public class UserUpdateMapper implements Mapper<UserUpdate, UserUpdateModel> {

    @Override
    public List<UserUpdateModel> mapAll(List<UserUpdate> source) {
        // A null list returns the immutable Collections.emptyList(), so callers must not add to
        // the result.
        if (source == null) {
            return Collections.emptyList();
        }
        c.f.a.e.a sourceIterator = new c.f.a.e.a<>(source);
        b mapFunction = (b<UserUpdate, UserUpdateModel>) this::map;
        c_2 mappedIterator = new c_2<>(sourceIterator, mapFunction);
        c.f.a.c.c_2 condition = new c.f.a.c.c_2();
        return new c.f.a.b<>(null, new c.f.a.f.b(mappedIterator, condition)).M();
    }

    @Override
    public UserUpdateModel map(UserUpdate source) {
        if (source == null) {
            return null;
        }
        // Gender must be non-null, since getId() is called on it; its id is turned into text, so
        // id 2 becomes "2".
        return UserUpdateModel.builder()
                .name(source.getName())
                .surname(source.getSurname())
                .lastName(source.getLastName())
                .phone(source.getPhone())
                .age(source.getAge())
                .gender(String.valueOf(source.getGender().getId()))
                .email(source.getEmail())
                .build();
    }
}
