/*
 * Turns network LessonModel objects into domain Lesson objects. The main video and the video list
 * go to videoMapper, and the quiz questions go to questionMapper. mapAll hands this::map to a
 * c.f.a chain and returns what M() yields.
 */
package app.data.mapper;

import c.f.a.c.b;
import c.f.a.f.c_2;

import java.util.Collections;
import java.util.List;

import app.common.Mapper;
import ru.dorvelin.data.network.model.LessonModel;
import ru.dorvelin.data.network.model.QuizQuestionModel;
import ru.dorvelin.data.network.model.RemoteVideoModel;
import ru.dorvelin.domain.model.Lesson;
import ru.dorvelin.domain.model.LessonStatus;
import ru.dorvelin.domain.model.QuizQuestion;
import ru.dorvelin.domain.model.RemoteVideo;

@SuppressWarnings("Convert2MethodRef")
public class LessonMapper implements Mapper<LessonModel, Lesson> {
    /**
     * Public and non-final, so it can be reassigned after construction; map reads both delegate
     * fields on every call, so a replacement changes every later result.
     */
    public Mapper<QuizQuestionModel, QuizQuestion> questionMapper;
    public Mapper<RemoteVideoModel, RemoteVideo> videoMapper;

    public LessonMapper(Mapper<QuizQuestionModel, QuizQuestion> questionMapper,
                        Mapper<RemoteVideoModel, RemoteVideo> videoMapper) {
        this.questionMapper = questionMapper;
        this.videoMapper = videoMapper;
    }

    @Override
    public List<Lesson> mapAll(List<LessonModel> source) {
        if (source == null) {
            // A null list returns the immutable Collections.emptyList(), so callers must not add
            // to the result.
            return Collections.emptyList();
        }
        c.f.a.e.a sourceIterator = new c.f.a.e.a<>(source);
        b mapFunction = (b<LessonModel, Lesson>) this::map;
        c_2 mappedIterator = new c_2<>(sourceIterator, mapFunction);
        c.f.a.c.c_2 condition = new c.f.a.c.c_2();
        return new c.f.a.b<>(null, new c.f.a.f.b(mappedIterator, condition)).M();
    }

    @Override
    public Lesson map(LessonModel source) {
        if (source == null) {
            return null;
        }
        try {
            // Both ids arrive as strings and are parsed with Long.parseLong: "15" becomes 15L,
            // while "abc" or a null id throws NumberFormatException.
            return Lesson.builder()
                    .id(Long.parseLong(source.getId()))
                    .courseId(Long.parseLong(source.getCourseId()))
                    .name(source.getName())
                    .description(source.getDescription())
                    .status(LessonStatus.getValueFromString(source.getStatus()))
                    .mainVideo(videoMapper.map(source.getMainVideo()))
                    .videos(videoMapper.mapAll(source.getVideos()))
                    .questions(questionMapper.mapAll(source.getQuestions()))
                    .build();
        } catch (Exception e) {
            // Any exception while building is swallowed, including a bad id or one thrown by
            // either delegate mapper, and the lesson maps to null, just as a null source does.
            return null;
        }
    }
}
