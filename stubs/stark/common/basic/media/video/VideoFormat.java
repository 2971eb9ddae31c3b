// Stand-in for the maker's framework video format list.
package stark.common.basic.media.video;

public enum VideoFormat { MP4, AVI, MKV, MOV }
