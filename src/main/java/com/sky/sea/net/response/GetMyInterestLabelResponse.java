package com.sky.sea.net.response;

import java.util.List;

/**
 * The interest labels offered to the user (getMyInterestLabel); select is 1 for a chosen label.
 */
public class GetMyInterestLabelResponse {
    private List<InterestLabel> label;

    public List<InterestLabel> getLabel() {
        return label;
    }

    public static class InterestLabel {
        private String id;
        private String name;
        private int select;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getSelect() {
            return select;
        }

        public void setSelect(int select) {
            this.select = select;
        }
    }
}
