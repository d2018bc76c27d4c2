/*
 * Gson response whose "FAQs" array becomes a list of nested Faq objects, each holding a question
 * and an answer string; getFAQs() returns null, not an empty list, when the key is missing.
 */
package ir.jalredor.cardholder.dariush.mvp.model.faq;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FaqResponse {

    @SerializedName("FAQs")
    @Expose
    private List<Faq> faqs = null;

    public List<Faq> getFAQs() {
        return faqs;
    }

    public static class Faq {

        @SerializedName("Question")
        @Expose
        private String question;
        @SerializedName("Answer")
        @Expose
        private String answer;

        public String getQuestion() {
            return question;
        }

        public String getAnswer() {
            return answer;
        }
    }
}
