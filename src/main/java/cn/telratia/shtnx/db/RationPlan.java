/*
 * Holds one plan row in plain fields, set through the constructor and setters with no checks, plus
 * a lazily loaded list of its records. Loading the list needs the daoSession that the DAO stores
 * when it attaches the entity; the list is then fetched from RationRecordDao by this plan's id.
 */
package cn.telratia.shtnx.db;

import java.util.List;

import org.greenrobot.greendao.DaoException;

/**
 * Entity of table "RATION_PLAN": a target and the progress towards it, with its clock records
 * (the RationRecords whose parentPlanId is this plan's id).
 */
public class RationPlan {

    /**
     * Null until insert fills it in, as DaoTest checks. getClockRecords uses it as the parent key
     * to match.
     */
    private Long id;
    private String name;
    private String startDate;
    private String finishDate;
    /**
     * current and target are plain doubles in the same unit; nothing here keeps current within
     * target.
     */
    private double current;
    private double target;
    private String unit;
    private int planType;
    /**
     * The period fields and lastUpdatePeriodDate are stored as given; no code in this class reads
     * them.
     */
    private boolean periodIsOpen;
    private int periodPlanType;
    private double periodPlanTarget;
    private String lastUpdatePeriodDate;

    /**
     * Null means not loaded yet; once loaded, the same list object is returned on every call.
     */
    private List<RationRecord> clockRecords;

    /** Used to resolve relations; set by RationPlanDao when the entity is attached. */
    private transient DaoSession daoSession;

    public RationPlan(Long id, String name, String startDate, String finishDate, double current,
            double target, String unit, int planType, boolean periodIsOpen, int periodPlanType,
            double periodPlanTarget, String lastUpdatePeriodDate) {
        this.id = id;
        this.name = name;
        this.startDate = startDate;
        this.finishDate = finishDate;
        this.current = current;
        this.target = target;
        this.unit = unit;
        this.planType = planType;
        this.periodIsOpen = periodIsOpen;
        this.periodPlanType = periodPlanType;
        this.periodPlanTarget = periodPlanTarget;
        this.lastUpdatePeriodDate = lastUpdatePeriodDate;
    }

    /** Called by RationPlanDao.attachEntity; not for the app to call. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    /**
     * To-many relationship, resolved on first access and kept afterwards.
     *
     * @throws DaoException when the entity is detached from a session
     */
    public List<RationRecord> getClockRecords() {
        // Only the first call queries, so records inserted or re-parented later are not seen
        // through this object until a fresh copy is loaded.
        if (clockRecords == null) {
            // A plan built with the constructor and never attached has no session, so this throws
            // instead of returning an empty list.
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            // The query matches parentPlanId against id. In DaoTest, records with a null parent or
            // another plan's id are left out, and the rest come back in insertion order, for
            // example ids first and second for water.
            clockRecords = daoSession.getRationRecordDao()._queryRationPlan_ClockRecords(id);
        }
        return clockRecords;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getFinishDate() {
        return finishDate;
    }

    public void setFinishDate(String finishDate) {
        this.finishDate = finishDate;
    }

    public double getCurrent() {
        return current;
    }

    public void setCurrent(double current) {
        this.current = current;
    }

    public double getTarget() {
        return target;
    }

    public void setTarget(double target) {
        this.target = target;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getPlanType() {
        return planType;
    }

    public void setPlanType(int planType) {
        this.planType = planType;
    }

    public boolean getPeriodIsOpen() {
        return periodIsOpen;
    }

    public void setPeriodIsOpen(boolean periodIsOpen) {
        this.periodIsOpen = periodIsOpen;
    }

    public int getPeriodPlanType() {
        return periodPlanType;
    }

    public void setPeriodPlanType(int periodPlanType) {
        this.periodPlanType = periodPlanType;
    }

    public double getPeriodPlanTarget() {
        return periodPlanTarget;
    }

    public void setPeriodPlanTarget(double periodPlanTarget) {
        this.periodPlanTarget = periodPlanTarget;
    }

    public String getLastUpdatePeriodDate() {
        return lastUpdatePeriodDate;
    }

    public void setLastUpdatePeriodDate(String lastUpdatePeriodDate) {
        this.lastUpdatePeriodDate = lastUpdatePeriodDate;
    }

}
