// Stands in for the Aliyun VOD player's AliyunMediaInfo: the app only declares a field of this type.
package com.aliyun.vodplayer.media;

public class AliyunMediaInfo {
}
