/*
 * Shared static constants for notifications: integer ids for single and group-summary
 * notifications, integer message type codes, an argument delimiter and string group keys.
 */
package lt.aldeto.apps.sprayercalibrator.notifications;

public final class AldetoNotificationConstants {

    public static final int NOTIFICATION_KILL_KILL_KILL = 666;

    /**
     * NOTIFICATION_ID_SEED has the same value as NOTIFICATION_ID_MAIN_GROUP_SUMMARY, so both names
     * refer to one id. The group-summary ids run consecutively from 323762 to 323767.
     */
    public static final int NOTIFICATION_ID_SEED = 323767;
    public static final int NOTIFICATION_ID_CONVERSATION_GROUP_SUMMARY = 323762;
    public static final int NOTIFICATION_ID_IMPORTANT_GROUP_SUMMARY = 323763;
    public static final int NOTIFICATION_ID_INTERNAL_GROUP_SUMMARY = 323764;
    public static final int NOTIFICATION_ID_GENERAL_GROUP_SUMMARY = 323765;
    public static final int NOTIFICATION_ID_DEFAULT_GROUP_SUMMARY = 323766;
    public static final int NOTIFICATION_ID_MAIN_GROUP_SUMMARY = 323767;

    public static final int REMOTE_TYPE_AD_SIMPLE = 6;
    public static final int REMOTE_TYPE_AD_CONTENT = 7;
    public static final int REMOTE_TYPE_AD_BUTTON = 8;
    public static final int REMOTE_TYPE_AD_URL = 9;

    public static final int TYPE_INFORMATION = 4;
    public static final int TYPE_AD = 12;


    public static final String ARGUMENT_DELIMITER = "|";

    public static final String GROUP_IMPORTANT = "group_important";
    public static final String GROUP_CONVERSATION = "group_conversation";
    /**
     * The prefixes append an underscore to the group key, so GROUP_CONVERSATION_PREFIX is
     * "group_conversation_" and GROUP_MAIN_PREFIX is "group_main_".
     */
    public static final String GROUP_CONVERSATION_PREFIX = AldetoNotificationConstants.GROUP_CONVERSATION + "_";
    public static final String GROUP_GENERAL = "group_general";
    /**
     * GROUP_MARKET and GROUP_INTERNAL hold the same string, so anything keyed by the group string
     * treats them as one group.
     */
    public static final String GROUP_MARKET = "group_internal";
    public static final String GROUP_AD = "group_ad";
    public static final String GROUP_INTERNAL = "group_internal";
    public static final String GROUP_MAIN = "group_main";
    public static final String GROUP_MAIN_PREFIX = AldetoNotificationConstants.GROUP_MAIN + "_";
}
