/*
 * Holds one to-do record as a mutable bean with an id, a title, a text date and a completion flag,
 * all set by the constructor and changeable through setters.
 */
package cn.telratia.shtnx.db;

/**
 * Entity of table "TODO".
 */
public class Todo {

    /**
     * Boxed, so unlike completed it can hold null.
     */
    private Long id;
    private String title;
    /**
     * Kept as a plain string; no date format is checked here.
     */
    private String date;
    private boolean completed;

    public Todo(Long id, String title, String date, boolean completed) {
        this.id = id;
        this.title = title;
        this.date = date;
        this.completed = completed;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Uses the get prefix, not is, for this primitive boolean.
     */
    public boolean getCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

}
