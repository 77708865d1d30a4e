/*
 * Gives the two review comment choices their ids: agree is 1 and disagree is 2.
 */
package kd.sdk.hr.hdm.common.enums.reg;

public enum RegCommentEnum {

    AGREE(1L),
    DISAGREE(2L);

    private final Long id;

    RegCommentEnum(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }
}
