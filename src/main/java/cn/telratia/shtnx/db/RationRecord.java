/*
 * Carries one logged amount as a plain bean with no session link. Its tie to a plan is only the
 * parentPlanId value that RationPlan.getClockRecords queries on.
 */
package cn.telratia.shtnx.db;

/**
 * Entity of table "RATION_RECORD": one clock record, logged against the plan whose id is
 * parentPlanId.
 */
public class RationRecord {

    private Long id;
    /**
     * May be null, which leaves the record out of every plan's list. Changing it and updating
     * moves the record, though a plan that already cached its list keeps the old one.
     */
    private Long parentPlanId;
    private String name;
    private double value;
    private String date;

    public RationRecord(Long id, Long parentPlanId, String name, double value, String date) {
        this.id = id;
        this.parentPlanId = parentPlanId;
        this.name = name;
        this.value = value;
        this.date = date;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getParentPlanId() {
        return parentPlanId;
    }

    public void setParentPlanId(Long parentPlanId) {
        this.parentPlanId = parentPlanId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

}
