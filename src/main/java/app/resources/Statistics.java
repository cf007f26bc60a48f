package app.resources;

/**
 * 统计信息
 * 保存会话的视频帧、大小、时间、比特率和速度
 *
 */
public class Statistics {
    /** 会话ID */
    private long sessionId;
    /** 帧编号 */
    private int frameNumber;
    /** 帧率 */
    private float fps;
    /** 视频质量 */
    private float quality;
    /** 数据大小 */
    private long size;
    /** 时间 */
    private double time;
    /** 比特率 */
    private double bitrate;
    /** 速度 */
    private double speed;

    /**
     * 构造函数，初始化统计信息
     *
     * @param sessionId 会话ID
     * @param frame 帧数
     * @param fps 帧率
     * @param q 视频质量
     * @param size 数据大小
     * @param time 时间
     * @param bitrate 比特率
     * @param speed 速度
     */
    public Statistics(long sessionId, int frame, float fps, float q, long size, double time, double bitrate, double speed) {
        // Parameters frame and q are stored as frameNumber and quality. Nothing is checked, so
        // negative, zero or NaN values are kept exactly as given.
        this.sessionId = sessionId;
        this.frameNumber = frame;
        this.fps = fps;
        this.quality = q;
        this.size = size;
        this.time = time;
        this.bitrate = bitrate;
        this.speed = speed;
    }
    
    /**
     * 获取会话ID
     *
     * @return 会话ID
     */
    public long getSessionId() {
        return sessionId;
    }
    
    /**
     * 设置会话ID
     *
     * @param s 会话ID
     */
    public void setSessionId(long s) {
        // Setters, like this one, overwrite their field with no range check, so the object stays
        // mutable after construction.
        sessionId = s;
    }
    
    /**
     * 获取帧编号
     *
     * @return 帧编号
     */
    public int getFrameNumber() {
        return frameNumber;
    }
    
    /**
     * 设置帧编号
     *
     * @param frame 帧编号
     */
    public void setFrameNumber(int frame) {
        frameNumber = frame;
    }
    
    /**
     * 获取帧率
     *
     * @return 帧率
     */
    public float getFps() {
        return fps;
    }
    
    /**
     * 设置帧率
     *
     * @param f 帧率
     */
    public void setFps(float f) {
        fps = f;
    }
    
    /**
     * 获取视频质量
     *
     * @return 视频质量
     */
    public float getQuality() {
        return quality;
    }
    
    /**
     * 设置视频质量
     *
     * @param q 视频质量
     */
    public void setQuality(float q) {
        quality = q;
    }
    
    /**
     * 获取数据大小
     *
     * @return 数据大小
     */
    public long getSize() {
        return size;
    }
    
    /**
     * 设置数据大小
     *
     * @param s 数据大小
     */
    public void setSize(long s) {
        size = s;
    }
    
    /**
     * 获取时间
     *
     * @return 时间
     */
    public double getTime() {
        return time;
    }
    
    /**
     * 设置时间
     *
     * @param t 时间
     */
    public void setTime(double t) {
        time = t;
    }
    
    /**
     * 获取比特率
     *
     * @return 比特率
     */
    public double getBitrate() {
        return bitrate;
    }
    
    /**
     * 设置比特率
     *
     * @param b 比特率
     */
    public void setBitrate(double b) {
        bitrate = b;
    }
    
    /**
     * 获取速度
     *
     * @return 速度
     */
    public double getSpeed() {
        return speed;
    }
    
    /**
     * 设置速度
     *
     * @param s 速度
     */
    public void setSpeed(double s) {
        speed = s;
    }
    
    /**
     * 获取统计信息的字符串表示
     *
     * @return 统计信息的字符串表示
     */
    @java.lang.Override
    public java.lang.String toString() {
        // The printed keys differ from the field names: frameNumber, fps and quality appear as
        // videoFrameNumber, videoFps and videoQuality. Any code that reads this text depends on
        // those keys, so renaming a field does not rename its key.
        return "Statistics{" +
                "sessionId=" + sessionId +
                ", videoFrameNumber=" + frameNumber +
                ", videoFps=" + fps +
                ", videoQuality=" + quality +
                ", size=" + size +
                ", time=" + time +
                ", bitrate=" + bitrate +
                ", speed=" + speed +
                '}';
    }

}
