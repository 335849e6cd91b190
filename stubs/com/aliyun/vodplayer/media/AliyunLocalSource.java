// Stands in for the Aliyun VOD player's AliyunLocalSource: the url or path a player prepares.
package com.aliyun.vodplayer.media;

public class AliyunLocalSource {
    final String source;

    private AliyunLocalSource(String source) {
        this.source = source;
    }

    public static class AliyunLocalSourceBuilder {
        private String source;

        public void setSource(String source) {
            this.source = source;
        }

        public AliyunLocalSource build() {
            return new AliyunLocalSource(source);
        }
    }
}
