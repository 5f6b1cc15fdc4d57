package yuedu.thunderhammer.com.yuedu.main.bean;

/**
 * Reply of a voice upload.
 */
public class VoiceBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Where the uploaded voice is kept.
     */
    public static class DataBean {
        /**
         * Null until set. The address is kept exactly as given, with no check that it forms a
         * valid URL.
         */
        private String voice_url;

        public String getVoice_url() {
            return voice_url;
        }

        public void setVoice_url(String voice_url) {
            this.voice_url = voice_url;
        }
    }
}
