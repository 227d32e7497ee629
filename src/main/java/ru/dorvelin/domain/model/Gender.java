/*
 * Maps integer gender ids to enum constants carrying ids 0, 1 and 2, falling back to NOT_SPECIFIED
 * for an id no constant holds.
 */
package ru.dorvelin.domain.model;

import c.f.a.a;
import c.f.a.b;
import c.f.a.c.d;

import java.util.Iterator;

import lombok.Getter;

@Getter
public enum Gender {
  FEMALE(0), MALE(1), NOT_SPECIFIED(2);

  private final int id;

  Gender(final int id) {
    this.id = id;
  }


  public static Gender get(final Integer id) {
    b stream = b.L(values());
    // Compares by primitive value, so Integer objects never need to be the same instance.
    d<Gender> predicate = gender -> gender.id == id.intValue();
    // first gender with a matching id, or NOT_SPECIFIED when there is none
    Iterator iterator = new c.f.a.f.b<>(stream.b, predicate);
    a optional;
    if (iterator.hasNext()) {
      Object found = iterator.next();
      optional = new a<>(found);
    } else {
      optional = a.b;
    }
    // For get(1) the value is MALE and is returned; when no constant matches, the value is null
    // and NOT_SPECIFIED is returned.
    Object fallback = NOT_SPECIFIED;
    Object value = optional.a;
    return (Gender) (value != null ? value : fallback);
  }
}
