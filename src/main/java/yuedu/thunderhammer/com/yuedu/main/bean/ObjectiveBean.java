/*
 * Models a list of questions in which one DataBean type covers several kinds, told apart by the
 * role string. Choice questions use the four answer strings. Matching questions use the nested
 * AnswerBean, which holds exactly eight ImgBean slots rather than a list, and fields that do not
 * apply to a kind stay null. Nothing here checks that the filled fields fit the role, so consumers
 * must branch on role and null-check before reading.
 */
package yuedu.thunderhammer.com.yuedu.main.bean;

import java.util.List;

/**
 * Reply of Index/getQuestion: the objective questions of a book.
 */
public class ObjectiveBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One question. role "1" is choice (answerA to answerD), "2" is fill-in and "4" is
     * matching, whose pictures are in answer.
     */
    public static class DataBean {
        /**
         * A string, so branch with "1".equals(role), which is null-safe; a switch on a null String
         * throws NullPointerException.
         */
        private String role;
        private String question;
        private String answerA;
        private String answerB;
        private String answerC;
        private String answerD;
        /**
         * Raw text with no format check here; comparing it with a chosen option is left to the
         * caller.
         */
        private String right_answer;
        /**
         * Check this for null before calling getImg1 to getImg8 on it, or the call throws
         * NullPointerException.
         */
        private AnswerBean answer;

        public String getRole() {
            return role;
        }

        public void setRole(String role) {
            this.role = role;
        }

        public String getQuestion() {
            return question;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public String getAnswerA() {
            return answerA;
        }

        public void setAnswerA(String answerA) {
            this.answerA = answerA;
        }

        public String getAnswerB() {
            return answerB;
        }

        public void setAnswerB(String answerB) {
            this.answerB = answerB;
        }

        public String getAnswerC() {
            return answerC;
        }

        public void setAnswerC(String answerC) {
            this.answerC = answerC;
        }

        public String getAnswerD() {
            return answerD;
        }

        public void setAnswerD(String answerD) {
            this.answerD = answerD;
        }

        public String getRight_answer() {
            return right_answer;
        }

        public void setRight_answer(String right_answer) {
            this.right_answer = right_answer;
        }

        public AnswerBean getAnswer() {
            return answer;
        }

        public void setAnswer(AnswerBean answer) {
            this.answer = answer;
        }

        /**
         * The eight pictures of a matching question.
         */
        public static class AnswerBean {
            /**
             * Eight fixed fields, not an array, so looping over them needs the getters called in
             * turn, for example filling an ImgBean[8] from getImg1 to getImg8; any slot may be
             * null.
             */
            private ImgBean img1;
            private ImgBean img2;
            private ImgBean img3;
            private ImgBean img4;
            private ImgBean img5;
            private ImgBean img6;
            private ImgBean img7;
            private ImgBean img8;

            public ImgBean getImg1() {
                return img1;
            }

            public void setImg1(ImgBean img1) {
                this.img1 = img1;
            }

            public ImgBean getImg2() {
                return img2;
            }

            public void setImg2(ImgBean img2) {
                this.img2 = img2;
            }

            public ImgBean getImg3() {
                return img3;
            }

            public void setImg3(ImgBean img3) {
                this.img3 = img3;
            }

            public ImgBean getImg4() {
                return img4;
            }

            public void setImg4(ImgBean img4) {
                this.img4 = img4;
            }

            public ImgBean getImg5() {
                return img5;
            }

            public void setImg5(ImgBean img5) {
                this.img5 = img5;
            }

            public ImgBean getImg6() {
                return img6;
            }

            public void setImg6(ImgBean img6) {
                this.img6 = img6;
            }

            public ImgBean getImg7() {
                return img7;
            }

            public void setImg7(ImgBean img7) {
                this.img7 = img7;
            }

            public ImgBean getImg8() {
                return img8;
            }

            public void setImg8(ImgBean img8) {
                this.img8 = img8;
            }
        }

        /**
         * One picture; pictures with the same roleX belong together.
         */
        public static class ImgBean {
            /**
             * The picture's address, kept as a string with no check.
             */
            private String url;
            /**
             * Pairing compares roleX strings with equals, not slot numbers, so img1 may match any
             * of the other seven; two slots both holding "2" belong together.
             */
            private String roleX;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getRoleX() {
                return roleX;
            }

            public void setRoleX(String roleX) {
                this.roleX = roleX;
            }
        }
    }
}
