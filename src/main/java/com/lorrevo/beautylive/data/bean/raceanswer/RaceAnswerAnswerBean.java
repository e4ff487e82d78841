/*
 * Pairs one question with its answer, each held in a static nested bean made only of fields with
 * plain getters and setters. QuestionBean holds the question text, rules, counters, photo and
 * label lists, and a WsInfoBean with an avatar, user_id and nick_name. AnswerBean holds video
 * details, a status and a list of ItemBean entries. Nothing is validated or copied: the list
 * getters hand back the stored list, so a caller that modifies it changes the bean.
 */
package com.lorrevo.beautylive.data.bean.raceanswer;

import java.util.List;

public class RaceAnswerAnswerBean {

    /**
     * Both fields stay null until their setters run, so code reading getQuestion or getAnswer has
     * to allow for null.
     */
    private QuestionBean question;
    private AnswerBean answer;


    public AnswerBean getAnswer() {
        return answer;
    }

    public QuestionBean getQuestion() {
        return question;
    }

    public void setAnswer(AnswerBean answer) {
        this.answer = answer;
    }

    public void setQuestion(QuestionBean question) {
        this.question = question;
    }

    /**
     * Static, so an AnswerBean can be created without an enclosing RaceAnswerAnswerBean.
     */
    public static class AnswerBean {

        private int id;
        private String video_url;
        private String video_title;
        /**
         * An int, so a count above Integer.MAX_VALUE (2147483647) cannot be held.
         */
        private int video_play_count;
        private String img_url;
        /**
         * A plain int with no range check. RaceAnswerQuestionConstants.getStatueText gives 0, 1
         * and 2 a colored label and shows any other value as its number.
         */
        private int answer_status;
        /**
         * Null until setItems runs, so code reading it sees either null or a list, and that list
         * may be empty.
         */
        private List<ItemBean> items;

        public int getAnswer_status() {
            return answer_status;
        }

        public int getId() {
            return id;
        }

        public String getImg_url() {
            return img_url;
        }

        public List<ItemBean> getItems() {
            return items;
        }

        public int getVideo_play_count() {
            return video_play_count;
        }

        public String getVideo_title() {
            return video_title;
        }

        public String getVideo_url() {
            return video_url;
        }

        public void setAnswer_status(int answer_status) {
            this.answer_status = answer_status;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public void setItems(List<ItemBean> items) {
            this.items = items;
        }

        public void setVideo_play_count(int video_play_count) {
            this.video_play_count = video_play_count;
        }

        public void setVideo_title(String video_title) {
            this.video_title = video_title;
        }

        public void setVideo_url(String video_url) {
            this.video_url = video_url;
        }
    }

    /**
     * Static nested entry used in AnswerBean.items; each instance can be created on its own, with
     * no enclosing answer.
     */
    public static class ItemBean {

        private String item_uid;
        private String item_pic_url;
        private String item_short_name;
        /**
         * Prices and stock are whole numbers held as long. Nothing here enforces min_price <=
         * max_price, so a pair such as 1200 and 900 is stored as given.
         */
        private long min_price;
        private long max_price;
        private long stock_num;
        /**
         * A bare int; this class defines no fixed set of values for it.
         */
        private int status;
        /**
         * A long here, whereas RaceAnswerSearchBean keeps its video_id as an int.
         */
        private long video_id;

        public String getItem_pic_url() {
            return item_pic_url;
        }

        public String getItem_short_name() {
            return item_short_name;
        }

        public String getItem_uid() {
            return item_uid;
        }

        public long getMax_price() {
            return max_price;
        }

        public long getMin_price() {
            return min_price;
        }

        public int getStatus() {
            return status;
        }

        public long getStock_num() {
            return stock_num;
        }

        public long getVideo_id() {
            return video_id;
        }

        public void setItem_pic_url(String item_pic_url) {
            this.item_pic_url = item_pic_url;
        }

        public void setItem_short_name(String item_short_name) {
            this.item_short_name = item_short_name;
        }

        public void setItem_uid(String item_uid) {
            this.item_uid = item_uid;
        }

        public void setMax_price(long max_price) {
            this.max_price = max_price;
        }

        public void setMin_price(long min_price) {
            this.min_price = min_price;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStock_num(long stock_num) {
            this.stock_num = stock_num;
        }

        public void setVideo_id(long video_id) {
            this.video_id = video_id;
        }
    }

    /**
     * Static nested. Its fields match RaceAnswerDetailBean, except that id is an int, the lists
     * are typed as List and answer_status is added.
     */
    public static class QuestionBean {

        private int id;
        private String content;
        private String video_rule_img_url;
        private String answer_rule;
        private int answer_count;
        /**
         * A raw long. No unit or time zone is applied here, so formatting is left to the caller.
         */
        private long ask_time;
        private WsInfoBean ws_info;
        private int ask_status;
        /**
         * The photos and labels getters return the stored lists by reference, with no copy.
         */
        private List<String> photos;
        private List<String> labels;
        /**
         * Separate from AnswerBean.answer_status; the two are set independently and nothing keeps
         * them equal.
         */
        private int answer_status;

        public int getAnswer_count() {
            return answer_count;
        }

        public String getAnswer_rule() {
            return answer_rule;
        }

        public int getAnswer_status() {
            return answer_status;
        }

        public int getAsk_status() {
            return ask_status;
        }

        public long getAsk_time() {
            return ask_time;
        }

        public String getContent() {
            return content;
        }

        public int getId() {
            return id;
        }

        public List<String> getLabels() {
            return labels;
        }

        public List<String> getPhotos() {
            return photos;
        }

        public String getVideo_rule_img_url() {
            return video_rule_img_url;
        }

        public WsInfoBean getWs_info() {
            return ws_info;
        }

        public void setAnswer_count(int answer_count) {
            this.answer_count = answer_count;
        }

        public void setAnswer_rule(String answer_rule) {
            this.answer_rule = answer_rule;
        }

        public void setAnswer_status(int answer_status) {
            this.answer_status = answer_status;
        }

        public void setAsk_status(int ask_status) {
            this.ask_status = ask_status;
        }

        public void setAsk_time(long ask_time) {
            this.ask_time = ask_time;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLabels(List<String> labels) {
            this.labels = labels;
        }

        public void setPhotos(List<String> photos) {
            this.photos = photos;
        }

        public void setVideo_rule_img_url(String video_rule_img_url) {
            this.video_rule_img_url = video_rule_img_url;
        }

        public void setWs_info(WsInfoBean ws_info) {
            this.ws_info = ws_info;
        }

        /**
         * Static, unlike RaceAnswerDetailBean.WsInfo, so it can be instantiated on its own.
         * user_id is an int here but a long there.
         */
        public static class WsInfoBean {

            private String avatar;
            private int user_id;
            private String nick_name;

            public String getAvatar() {
                return avatar;
            }

            public String getNick_name() {
                return nick_name;
            }

            public int getUser_id() {
                return user_id;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setNick_name(String nick_name) {
                this.nick_name = nick_name;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }
        }
    }
}
