package com.lannebex.apps.constant

/**
 * The action and the three extra keys below must match between the sender and MyReceiver.
 */
const val CHANGE_VOICE_CONFIG_RECEIVER_ACTION = "change_voice_config_receiver_action"
const val TEMPO_KEY = "tempo_key"
const val PITCH_SEMI_KEY = "pitch_semi_key"
const val RATE_KEY = "rate_key"
const val REMOVE_APP = "action_remove_app"

const val NOT_REMIND_KEY = "not_remind_key"
/**
 * Ends in an underscore, and is joined with more text to form the full key.
 */
const val KEY_HOME_APP_USER_CUSTOM_SORT = "home_app_sort_"
const val KEY_APP_NAME = "app_name"

const val KEY_CLONE_APP_INSTALL_PREFIX = "clone_app_install_"
const val KEY_PACKAGE_NAME = "packageName"
const val REMOVE_APP_PACKAGE_NAM_KEY = "action_remove_app_package_name_key"
const val NOT_REMIND_HIDE_BALL_KEY = "not_remind_hide_ball_key"
const val HIDE_FLOAT_BALL = "hide_float_ball"
const val CODE = "code"
const val MESSAGE = "message"
const val CLONE_RESULT = "action_clone_result"
const val ICON_URI = "icon_uri"

const val FORCE_UPDATE = 1
/**
 * 1000 ms × 10 = 10,000 ms.
 */
const val DELAY_TIME = 1000L * 10 //10 seconds
