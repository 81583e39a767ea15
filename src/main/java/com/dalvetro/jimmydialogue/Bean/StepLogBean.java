/*
 * Tracks a course number, four step counters and a total step count, with the starting values
 * shown in the block above. Each step setter only moves its counter forward and ignores any value
 * below the current one. The String overloads parse with Integer.parseInt, so null or non-numeric
 * text throws NumberFormatException before any field changes.
 */
package com.dalvetro.jimmydialogue.Bean;

public class StepLogBean {
    /**
     * Course : 1
     * Now0Step : 0
     * Now1Step : 0
     * Now2Step : 0
     * Now3Step : 0
     * AllStepNum : 10
     */

    int Course =1;
    int Now0Step =0;
    int Now1Step =0;
    int Now2Step =0;
    int Now3Step =0;
    int AllStepNum =10;

    public int getCourse() {
        return Course;
    }

    public void setCourse(int course) {
        Course = course;
    }
    /**
     * Unlike the step setters, the course setters overwrite the value with no forward-only check.
     */
    public void setCourse(String course) {
        Course = Integer.parseInt(course);
    }

    public int getNow0Step() {
        return Now0Step;
    }

    /**
     * For example, if Now0Step is 3, then 2 is ignored, 3 leaves it at 3, and 5 sets it to 5. No
     * setter compares a step with AllStepNum, so a step can go past it.
     */
    public void setNow0Step(int now0Step) {
        if(now0Step>=Now0Step) {
            Now0Step = now0Step;
        }
    }
    public void setNow0Step(String now0Step) {
        int NewStep =Integer.parseInt(now0Step);
        if(NewStep>=Now0Step) {
            Now0Step = NewStep;
        }
    }

    public int getNow1Step() {
        return Now1Step;
    }

    public void setNow1Step(int now1Step) {
        if(now1Step>=Now1Step) {
            Now1Step = now1Step;
        }
    }
    public void setNow1Step(String now1Step) {
        int NewStep =Integer.parseInt(now1Step);
        if(NewStep>=Now1Step) {
            Now1Step = NewStep;
        }
    }

    public int getNow2Step() {
        return Now2Step;
    }

    public void setNow2Step(int now2Step) {
        if(now2Step>=Now2Step) {
            Now2Step = now2Step;
        }
    }
    public void setNow2Step(String now2Step) {
        int NewStep =Integer.parseInt(now2Step);
        if(NewStep>=Now2Step) {
            Now2Step = NewStep;
        }
    }

    public int getNow3Step() {
        return Now3Step;
    }

    public void setNow3Step(int now3Step) {
        if(now3Step>=Now3Step) {
            Now3Step = now3Step;
        }
    }
    public void setNow3Step(String now3Step) {
        int NewStep =Integer.parseInt(now3Step);
        if(NewStep>=Now3Step) {
            Now3Step = NewStep;
        }
    }

    public int getAllStepNum() {
        return AllStepNum;
    }

    public void setAllStepNum(int allStepNum) {
        AllStepNum = allStepNum;
    }
    /**
     * Replaces the total with no check against the current step counters.
     */
    public void setAllStepNum(String allStepNum) {
        AllStepNum = Integer.parseInt(allStepNum);
    }
}
