package com.elrerex.lewu.entity;

import java.util.List;

/**
 * Spec groups as the spec picker shows them; built in code, not read from JSON.
 */
public class GuigeDataEntity {

    public static class Entity {
        private String top;
        private List<Item> list;

        public String getTop() { return top; }
        public void setTop(String top) { this.top = top; }
        public List<Item> getList() { return list; }
        public void setList(List<Item> list) { this.list = list; }

        /** status: 0 normal, 1 checked, 2 disabled, 3 shown as disabled. */
        public static class Item {
            private String title;
            private int status;

            public String getTitle() { return title; }
            public void setTitle(String title) { this.title = title; }
            public int getStatus() { return status; }
            public void setStatus(int status) { this.status = status; }
        }
    }
}
