/*
 * Converts network quiz-answer models into domain QuizAnswer objects by parsing the string id to a
 * long and copying the text. mapAll applies map to each element using a c.f.a chain.
 */
package app.data.mapper;

import c.f.a.c.b;
import c.f.a.f.c_2;

import java.util.Collections;
import java.util.List;

import ru.dorvelin.data.network.model.QuizAnswerModel;
import ru.dorvelin.domain.model.QuizAnswer;

import app.common.Mapper;

public class QuizAnswerMapper implements Mapper<QuizAnswerModel, QuizAnswer> {

    @Override
    public List<QuizAnswer> mapAll(List<QuizAnswerModel> models) {
        if (models == null) {
            return Collections.emptyList();
        }
        c.f.a.e.a iterator = new c.f.a.e.a<>(models);
        b function = (b<QuizAnswerModel, QuizAnswer>) this::map;
        c_2 mapped = new c_2<>(iterator, function);
        c.f.a.c.c_2 predicate = new c.f.a.c.c_2();
        return new c.f.a.b<>(null, new c.f.a.f.b(mapped, predicate)).M();
    }

    @Override
    public QuizAnswer map(QuizAnswerModel model) {
        if (model == null) {
            return null;
        }
        // A null or non-numeric id, such as "a1", makes Long.parseLong throw, and the catch
        // returns null for that answer instead.
        try {
            return QuizAnswer.builder()
                    .id(Long.parseLong(model.getId()))
                    .text(model.getText())
                    .build();
        } catch (Exception e) {
            return null;
        }
    }

}
