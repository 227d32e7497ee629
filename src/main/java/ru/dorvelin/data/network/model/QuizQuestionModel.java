/*
 * Holds one quiz question in the shape Gson reads and writes, with the annotations mapping the
 * JSON keys id, lesson, name and answers onto the four fields. An instance comes from Gson, from
 * the four-argument constructor, or from the nested builder, whose build() hands its collected
 * values to that constructor. equals and hashCode both use all four fields, so two questions are
 * equal only when id, lesson, text and answer list all match. Every field can also be changed in
 * place through its setter.
 */
package ru.dorvelin.data.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuizQuestionModel {
    @SerializedName("id")
    private String id;
    @SerializedName("lesson")
    private String lessonId;
    /**
     * The JSON key name is stored as text, and the key lesson above is stored as lessonId; the
     * getters and builder use the Java names.
     */
    @SerializedName("name")
    private String text;
    /**
     * Gson fills this list from the JSON array under answers; it stays null when the key is
     * absent.
     */
    @SerializedName("answers")

    private List<QuizAnswerModel> answers;

    /**
     * The list reference is stored as given, not copied, so later changes to the caller's list
     * show through getAnswers and change equals and hashCode.
     */
    public QuizQuestionModel(String id, String lessonId, String text, List<QuizAnswerModel> answers) {
        this.id = id;
        this.lessonId = lessonId;
        this.text = text;
        this.answers = answers;
    }

    public static QuizQuestionModelBuilder builder() {
        return new QuizQuestionModelBuilder();
    }

    /**
     * Called on the other object from equals, so a subclass that overrides this can refuse
     * equality in both directions.
     */
    public boolean canEqual(Object other) {
        return other instanceof QuizQuestionModel;
    }

    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof QuizQuestionModel)) return false;
        final QuizQuestionModel other = (QuizQuestionModel) o;
        // Checking the other side's canEqual keeps equals symmetric when one operand is a
        // subclass.
        if (!other.canEqual((Object) this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Two null ids count as equal; a null on only one side gives false before equals is called
        // on it.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$lessonId = this.getLessonId();
        final Object other$lessonId = other.getLessonId();
        if (this$lessonId == null ? other$lessonId != null : !this$lessonId.equals(other$lessonId))
            return false;
        final Object this$text = this.getText();
        final Object other$text = other.getText();
        if (this$text == null ? other$text != null : !this$text.equals(other$text)) return false;
        // The list's own equals decides this, so the same answers in a different order give false.
        final Object this$answers = this.getAnswers();
        final Object other$answers = other.getAnswers();
        if (this$answers == null ? other$answers != null : !this$answers.equals(other$answers))
            return false;
        return true;
    }

    public List<QuizAnswerModel> getAnswers() {
        return this.answers;
    }

    public String getId() {
        return this.id;
    }

    public String getLessonId() {
        return this.lessonId;
    }

    public String getText() {
        return this.text;
    }

    /**
     * Each field folds into the running value as result*59 + its hash, with 43 for null. With all
     * four null that gives 102, then 6061, then 357642, then 21100921.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $lessonId = this.getLessonId();
        result = result * PRIME + ($lessonId == null ? 43 : $lessonId.hashCode());
        final Object $text = this.getText();
        result = result * PRIME + ($text == null ? 43 : $text.hashCode());
        final Object $answers = this.getAnswers();
        result = result * PRIME + ($answers == null ? 43 : $answers.hashCode());
        return result;
    }

    /**
     * Setters change fields that feed hashCode, so changing an instance held in a HashSet or used
     * as a HashMap key leaves it in the wrong bucket.
     */
    public void setAnswers(List<QuizAnswerModel> answers) {
        this.answers = answers;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLessonId(String lessonId) {
        this.lessonId = lessonId;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String toString() {
        return "QuizQuestionModel(id=" + this.getId() + ", lessonId=" + this.getLessonId() + ", text=" + this.getText() + ", answers=" + this.getAnswers() + ")";
    }

    /**
     * Any field not set before build() stays null in the built question.
     */
    public static class QuizQuestionModelBuilder {
        private List<QuizAnswerModel> answers;
        private String id;
        private String lessonId;
        private String text;

        public QuizQuestionModelBuilder() {
        }

        public QuizQuestionModelBuilder answers(List<QuizAnswerModel> answers) {
            this.answers = answers;
            return this;
        }

        /**
         * A new question is built on each call, so the builder can be reused, but all questions
         * built from it share the same answers list reference.
         */
        public QuizQuestionModel build() {
            return new QuizQuestionModel(this.id, this.lessonId, this.text, this.answers);
        }

        public QuizQuestionModelBuilder id(String id) {
            this.id = id;
            return this;
        }

        public QuizQuestionModelBuilder lessonId(String lessonId) {
            this.lessonId = lessonId;
            return this;
        }

        public QuizQuestionModelBuilder text(String text) {
            this.text = text;
            return this;
        }

        public String toString() {
            return "QuizQuestionModel.QuizQuestionModelBuilder(id=" + this.id + ", lessonId=" + this.lessonId + ", text=" + this.text + ", answers=" + this.answers + ")";
        }
    }
}
