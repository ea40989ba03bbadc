/*
 * Callbacks for the help pages: one start notice, then a result list or a Throwable, first for the
 * topics and then for each page of articles.
 */
package com.pelvenix.operation.api.Impview;

import com.pelvenix.operation.api.response.HelpContentListResponse;
import com.pelvenix.operation.api.response.HelpTitleResponse;

import java.util.List;

public interface ImpGetHelpInfo {
    void getHelpinfoStart();
    void getHelpTitle(List<HelpTitleResponse.HelpHeader> headers);
    void getHelpTitleField(Throwable throwable);
    void getarticleList(List<HelpContentListResponse.HelpContent> headers);
    void getarticleListField(Throwable throwable);
}
