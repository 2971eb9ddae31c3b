// Stand-in for the maker's framework audio format list.
package stark.common.basic.media.audio;

public enum AudioFormat { MP3, AAC, WAV, FLAC }
