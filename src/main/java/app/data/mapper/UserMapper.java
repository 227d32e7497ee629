/*
 * Turns network UserModel objects into domain User objects, translating the gender code and the
 * push and message flags along the way. mapAll hands this::map to a c.f.a chain and returns what
 * M() yields.
 */
package app.data.mapper;

import c.f.a.c.b;
import c.f.a.f.c_2;

import java.util.Collections;
import java.util.List;

import app.common.Mapper;
import ru.dorvelin.data.network.model.UserModel;
import ru.dorvelin.domain.model.Gender;
import ru.dorvelin.domain.model.User;

@SuppressWarnings("Convert2MethodRef")
public class UserMapper implements Mapper<UserModel, User> {

    @Override
    public List<User> mapAll(List<UserModel> source) {
        // A null list returns the immutable Collections.emptyList(), so callers must not add to
        // the result.
        if (source == null) {
            return Collections.emptyList();
        }
        c.f.a.e.a sourceIterator = new c.f.a.e.a<>(source);
        b mapFunction = (b<UserModel, User>) this::map;
        c_2 mappedIterator = new c_2<>(sourceIterator, mapFunction);
        c.f.a.c.c_2 condition = new c.f.a.c.c_2();
        return new c.f.a.b<>(null, new c.f.a.f.b(mappedIterator, condition)).M();
    }

    @Override
    public User map(UserModel source) {
        if (source == null) {
            return null;
        }
        // messagesEnabled is the inverse of the disabled status: 0 gives true, while 1 or any
        // other value gives false. Gender goes through Integer.valueOf before Gender.get looks it
        // up.
        return User.builder()
                .id(source.getId())
                .phone(source.getPhone())
                .name(source.getName())
                .surname(source.getSurname())
                .lastName(source.getLastName())
                .age(source.getAge())
                .gender(Gender.get(Integer.valueOf(source.getGender())))
                .email(source.getEmail())
                .imageUrl(source.getImageUrl())
                .pushEnabled(Boolean.valueOf(source.getPushEnabled()))
                .messagesEnabled(source.getMessagesDisabledStatus() == 0)
                .confirm(source.getConfirm())
                .build();
    }
}
