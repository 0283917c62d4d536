package app.config

/**
 * The counter's tip lists: string-array resource ids for the fasting and the eating phase (ConfigHolder builds it).
 */
class Config(val fastingTips: Int, val eatingTips: Int)
