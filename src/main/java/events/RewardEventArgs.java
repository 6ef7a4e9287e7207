package events;

/**
 * What the reader's pages post on the "rewardevent" and "requestrewardadevent" channels: which
 * kind of reward the reader asked for, and for a chapter's ad unlock the kind of ad (1 rewarded
 * video, 0 other).
 */
public class RewardEventArgs {
    public static final int TYPE_REWARD = 0;
    public static final int TYPE_AD_VIDEO = 1;
    public static final int TYPE_HORIZONTAL_AD_VIDEO = 2;
    public static final int REWARD_TYPE_AD = 3;

    public final int type;
    public final int rewardType;

    public RewardEventArgs(int type) {
        this(type, 0);
    }

    public RewardEventArgs(int type, int rewardType) {
        this.type = type;
        this.rewardType = rewardType;
    }
}
