/*
 * Drives a bill edit form's tutor panel and its approval-dependent fields. Before binding, and
 * whenever the employee field bb_em_tid changes, setTutor looks up that employee's hrpi_emptutor
 * records. It hides the tutor panels when none exist, and otherwise embeds a filtered tutor list
 * into the viewtutorflex container through showTutorList. Changes to affaction or regcomment call
 * handleFieldChange, which sets isshowsalary and ba_e_laborrelstatus from the current model
 * values.
 */
package kd.hr.hdm.formplugin.reg.web.applybill.v2;

import java.util.EventObject;
import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.entity.datamodel.events.ChangeData;
import kd.bos.entity.datamodel.events.PropertyChangedArgs;
import kd.bos.form.FormConfig;
import kd.bos.form.FormMetadataCache;
import kd.bos.form.IFormView;
import kd.bos.form.ShowType;
import kd.bos.form.control.embedform.BeforeShowEmbedFormEvent;
import kd.bos.form.control.embedform.EmbedFormListener;
import kd.bos.list.ListFilterParameter;
import kd.bos.list.ListShowParameter;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.orm.query.QFilter;
import kd.hr.hbp.common.util.HRCollUtil;
import kd.hr.hbp.common.util.HRObjectUtils;
import kd.hr.hbp.formplugin.web.HRCoreBaseBillEdit;
import kd.hr.hdm.business.application.common.service.helper.PersonnelChangeServiceHelper;
import kd.hr.hpfs.business.domain.utils.RepositoryUtils;
import kd.sdk.hr.hdm.common.enums.reg.RegCommentEnum;

public final class RegBaseBillV2Plugin extends HRCoreBaseBillEdit implements EmbedFormListener {

    private static final Log LOG = LogFactory.getLog(RegBaseBillV2Plugin.class);

    @Override
    public void beforeBindData(EventObject e) {
        super.beforeBindData(e);
        // This runs before binding so that the tutor panels' visibility matches the loaded
        // employee before the form is first shown.
        setTutor();
    }

    @Override
    public void afterBindData(EventObject e) {
        super.afterBindData(e);
        this.getView().setVisible(Boolean.TRUE, "postypelabel1");
    }

    public void beforeShowEmbedForm(BeforeShowEmbedFormEvent beforeShowEmbedFormEvent) {
        beforeShowEmbedFormEvent.getShowParameter();
    }

    @Override
    public void propertyChanged(PropertyChangedArgs e) {
        super.propertyChanged(e);

        ChangeData changeData = e.getChangeSet()[0];
        String name = e.getProperty().getName();
        switch (name) {
            case "bb_em_tid":
                // 处理导师的显示逻辑
                setTutor();
                break;
            // Both fields share one handler, which reads every value it needs from the model, so
            // the order in which the user edits them does not matter.
            case "affaction":
            case "regcomment":
                // 处理字段的显示逻辑
                handleFieldChange(name);
                break;
            default:
                break;
        }
    }

    private void setTutor() {
        // 获取当前员工ID
        long employeeId = this.getModel().getDataEntity().getLong("bb_em_tid.id");

        // 如果没有员工信息，则不展示导师信息
        if (employeeId == 0) {
            // An employee id of 0 is treated as "no employee selected", so no query is made.
            this.getView().setVisible(Boolean.FALSE, "tutorpanelap", "fs_paneltutor");
            return;
        }

        // 查询员工的导师信息
        DynamicObject[] tutorList = RepositoryUtils.queryDynamicObjects(
                "hrpi_emptutor",
                null,
                new QFilter[]{
                        new QFilter("employee", "=", employeeId)}
        );

        // 如果没有导师信息，则不展示导师信息
        boolean existTutor = tutorList != null && tutorList.length > 0 && tutorList[0].getDynamicObject("tutor") != null;
        // Only the first returned record's tutor is checked: if that row has no tutor, both panels
        // are hidden even when later rows have one.
        if (!existTutor) {
            this.getView().setVisible(Boolean.FALSE, "tutorpanelap", "fs_paneltutor");
            return;
        }

        // 设置导师列表的显示
        this.getView().setVisible(Boolean.TRUE, "tutorpanelap", "fs_paneltutor");
        showTutorList(this.getView(), "viewtutorflex", new QFilter("employee", "=", employeeId));
    }

    /**
     * This method is static and holds no plugin state, so any view can embed the tutor list by
     * passing the key of its own container control and its own filter.
     */
    public static void showTutorList(IFormView view, String targetKey, QFilter qFilter) {
        ListShowParameter listShowParameter = new ListShowParameter();
        // 设置窗口打开方式为 InContainer
        listShowParameter.getOpenStyle().setShowType(ShowType.InContainer);
        // 设置 targetKey
        listShowParameter.getOpenStyle().setTargetKey(targetKey);

        String formNumber = "hdm_emptutorv2_ly";
        FormConfig formConfig = FormMetadataCache.getListFormConfig(formNumber);
        // If no list config exists or it has a blank list form id, the form id keeps its default;
        // the bill form id is set either way.
        if (formConfig != null && StringUtils.isNotBlank(formConfig.getListFormId())) {
            listShowParameter.setFormId(formConfig.getListFormId());
        }
        listShowParameter.setMultiSelect(true);
        listShowParameter.setShowTitle(false);
        listShowParameter.setHasRight(true);
        listShowParameter.setBillFormId(formNumber);
        // 设置 listFilterParameter
        ListFilterParameter listFilterParameter = new ListFilterParameter();
        listFilterParameter.setFilter(qFilter);
        listShowParameter.setListFilterParameter(listFilterParameter);
        // 设置列表的权限
        listShowParameter.setHasRight(true);
        view.showForm(listShowParameter);
    }

    private void handleFieldChange(String name) {
        DynamicObject regComment = this.getModel().getDataEntity().getDynamicObject("regcomment");
        // Examples: a null comment or DISAGREE sets isshowsalary to false. AGREE with
        // ishandlesalary true sets it to true. Any other comment id leaves both isshowsalary and
        // the labor relation status unchanged.
        if (regComment == null || RegCommentEnum.DISAGREE.getId().equals(regComment.getLong("id"))) {
            // 意见为空或不同意时不展示薪资信息
            this.getModel().setValue("isshowsalary", false);
        } else if (RegCommentEnum.AGREE.getId().equals(regComment.getLong("id"))) {
            // 意见为同意时，若需处理薪资则展示薪资信息
            if (Boolean.TRUE.equals(this.getModel().getValue("ishandlesalary"))) {
                // With AGREE and ishandlesalary not true, isshowsalary is not reset here, so it
                // keeps whatever value it had before.
                this.getModel().setValue("isshowsalary", true);
            }
            // 意见为同意时，根据异动操作给劳动关系状态带值
            DynamicObject affaction = this.getModel().getDataEntity().getDynamicObject("affaction");
            if (HRObjectUtils.isEmpty(affaction)) {
                return;
            }
            // When the action maps to several labor relation statuses, only the first is written;
            // when it maps to none, the field is left as it was.
            List<DynamicObject> laborrelStatusList = PersonnelChangeServiceHelper.getLaborrelstatusDyByAffaction(affaction);
            if (HRCollUtil.isNotEmpty(laborrelStatusList)) {
                this.getModel().setValue("ba_e_laborrelstatus", laborrelStatusList.get(0));
            }
        }
    }

}
