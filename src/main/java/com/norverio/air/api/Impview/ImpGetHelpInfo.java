/*
 * Callbacks for help content: a no-argument start, then the list of help headers and the list of
 * article entries, each with its own Throwable callback.
 */
package com.norverio.air.api.Impview;

import com.norverio.air.api.response.HelpContentListResponse;
import com.norverio.air.api.response.HelpTitleResponse;

import java.util.List;

public interface ImpGetHelpInfo {
    void getHelpinfoStart();
    void getHelpTitle(List<HelpTitleResponse.HelpHeader> headers);
    void getHelpTitleField(Throwable throwable);
    void getarticleList(List<HelpContentListResponse.HelpContent> headers);
    void getarticleListField(Throwable throwable);
}
